/*
 * Holds one generic parameter of a method: English and Russian names, an optional bound type and a
 * comment.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class GenericParameterModel {

	private final String nameEn;
	private final String nameRu;
	private final TypeModel bound;
	private final String comment;

	@JsonCreator
	public GenericParameterModel(@JsonProperty("nameEn") String nameEn,
								 @JsonProperty("nameRu") String nameRu,
								 @JsonProperty("bound") String bound,
								 @JsonProperty("comment") String comment) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		// The bound is optional. A missing bound stays null instead of going to the parser, so
		// getBound may return null.
		this.bound = bound == null ? null : TypeModel.parse(bound);
		this.comment = comment;
	}

	public String getNameEn() {
		return nameEn;
	}

	public String getNameRu() {
		return nameRu;
	}

	public TypeModel getBound() {
		return bound;
	}

	public String getComment() {
		return comment;
	}

}
