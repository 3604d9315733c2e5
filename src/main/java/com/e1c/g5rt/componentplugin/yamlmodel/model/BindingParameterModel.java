/*
 * Holds one additional handler parameter of a property: English and Russian names, a type parsed
 * from its type string, and an optional comment. Jackson rejects an entry that lacks nameEn,
 * nameRu or type, because those keys are marked required.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class BindingParameterModel {

	private final String nameEn;
	private final String nameRu;
	private final TypeModel type;
	private final String comment;

	@JsonCreator
	public BindingParameterModel(@JsonProperty(value = "nameEn", required = true) String nameEn,
								 @JsonProperty(value = "nameRu", required = true) String nameRu,
								 @JsonProperty(value = "type", required = true) String type,
								 @JsonProperty(value = "comment") String comment) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.type = TypeModel.parse(type);
		this.comment = comment;
	}

	public String getNameEn() {
		return nameEn;
	}

	public String getNameRu() {
		return nameRu;
	}

	public TypeModel getType() {
		return type;
	}

	public String getComment() {
		return comment;
	}
}
