/*
 * Describes one method or event parameter: bilingual names, a parsed type, a default value kept as
 * raw text with an optional type of its own, and a comment.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ParameterModel {

	private final String nameEn;
	private final String nameRu;
	private final TypeModel type;
	private final String defaultValue;
	private final TypeModel defaultValueType;
	private final String comment;

	@JsonCreator
	public ParameterModel(@JsonProperty("nameEn") String nameEn,
						  @JsonProperty("nameRu") String nameRu,
						  @JsonProperty("type") String type,
						  @JsonProperty("defaultValue") String defaultValue,
						  @JsonProperty("defaultValueType") String defaultValueType,
						  @JsonProperty("comment") String comment) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.type = TypeModel.parse(type);
		this.defaultValue = defaultValue;
		// defaultValueType is parsed only when present and is null otherwise. defaultValue itself
		// stays unparsed text. The two are read independently, so either can appear without the
		// other and getters may return null for both.
		if (defaultValueType != null) {
			this.defaultValueType = TypeModel.parse(defaultValueType);
		} else {
			this.defaultValueType = null;
		}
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

	public String getDefaultValue() {
		return defaultValue;
	}

	public TypeModel getDefaultValueType() {
		return defaultValueType;
	}

	public String getComment() {
		return comment;
	}
}
