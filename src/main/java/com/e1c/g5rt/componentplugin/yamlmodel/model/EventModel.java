/*
 * Describes one component event read from YAML, with bilingual names, an optional return type, a
 * parameter list and a comment, all fixed at construction.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class EventModel {

	private final String nameEn;
	private final String nameRu;
	private final boolean hasReturnValue;
	private final TypeModel returnType;
	private final List<ParameterModel> parameters;
	private final String comment;

	@JsonCreator
	public EventModel(@JsonProperty("nameEn") String nameEn,
					  @JsonProperty("nameRu") String nameRu,
					  @JsonProperty("hasReturnValue") boolean hasReturnValue,
					  @JsonProperty("returnType") String returnType,
					  @JsonProperty("parameters") List<ParameterModel> parameters,
					  @JsonProperty("comment") String comment) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.hasReturnValue = hasReturnValue;

		// The return type is parsed only when hasReturnValue is true. Otherwise any returnType
		// text is ignored and getReturnType returns null, so callers check the flag first.
		if (hasReturnValue) {
			this.returnType = TypeModel.parse(returnType);
		} else {
			this.returnType = null;
		}

		// A missing parameters key gives an empty list, never null. A supplied list is copied into
		// an immutable one, so later changes to the source list do not show here.
		this.parameters = parameters != null
				? ImmutableList.copyOf(parameters)
				: Collections.emptyList();
		this.comment = comment;
	}

	public String getNameEn() {
		return nameEn;
	}

	public String getNameRu() {
		return nameRu;
	}

	public boolean isHasReturnValue() {
		return hasReturnValue;
	}

	public TypeModel getReturnType() {
		return returnType;
	}

	public List<ParameterModel> getParameters() {
		return parameters;
	}

	public String getComment() {
		return comment;
	}
}
