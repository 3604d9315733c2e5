/*
 * Describes one component property read from YAML and fills in defaults at construction. An absent
 * constructorParameter becomes WITH_DEFAULT_VALUE, an absent handler-parameter mode becomes
 * CONTENT_AND_VALUE, and null default values are dropped. dataBinding is the one mutable field. It
 * stays null when the key is absent, so that SystemComponentYamlModel can later set it from
 * designtimeOnly.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Strings;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public final class PropertyModel {

	private final String nameEn;
	private final String nameRu;
	private final TypeModel type;
	private final String comment;
	private final boolean readOnly;
	private final boolean tsCustom;
	private final boolean required;
	/**
	 * Kept as a raw JSON node so any YAML scalar or structure can serve as the default. Null means
	 * there is no usable default.
	 */
	private final JsonNode defaultValue;
	private final PropertyIsConstructorParameterMode constructorParameter;
	private final boolean designtimeOnly;
	private final boolean runtimeOnly;
	/**
	 * Not final: null means the YAML left the key out, and the owning component fills it in after
	 * construction.
	 */
	private Boolean dataBinding;
	private final List<BindingParameterModel> additionalHandlerParams;
	private final AdditionalHandlerParamsMode additionalHandlerParamsMode;
	private final boolean withBindingPramsOnly;

	/**
	 * nameEn, nameRu and type are required, so Jackson rejects an entry that lacks any of them.
	 * Boolean keys that are absent arrive as false.
	 */
	@JsonCreator
	public PropertyModel(@JsonProperty(value = "nameEn", required = true) String nameEn,
						 @JsonProperty(value = "nameRu", required = true) String nameRu,
						 @JsonProperty(value = "type", required = true) String type,
						 @JsonProperty(value = "comment", defaultValue = "") String comment,
						 @JsonProperty(value = "readOnly", defaultValue = "false") boolean readOnly,
						 @JsonProperty(value = "tsCustom", defaultValue = "false") boolean tsCustom,
						 @JsonProperty(value = "required", defaultValue = "false") boolean required,
						 @JsonProperty("defaultValue") JsonNode defaultValue,
						 @JsonProperty("constructorParameter") PropertyIsConstructorParameterMode constructorParameter,
						 @JsonProperty(value = "designtimeOnly", defaultValue = "false") boolean designtimeOnly,
						 @JsonProperty(value = "runtimeOnly", defaultValue = "false") boolean runtimeOnly,
						 @JsonProperty("dataBinding") Boolean dataBinding,
						 @JsonProperty("additionalHandlerParams") List<BindingParameterModel> additionalHandlerParams,
						 @JsonProperty(value = "withBindingPramsOnly", defaultValue = "false") boolean withBindingPramsOnly,
						 @JsonProperty("additionalHandlerParamsMode") AdditionalHandlerParamsMode additionalHandlerParamsMode) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.type = TypeModel.parse(type);
		this.comment = comment;
		this.readOnly = readOnly;
		this.tsCustom = tsCustom;
		this.required = required;
		// The default is normalized once here, so defaultValue() never returns a null node.
		this.defaultValue = normalizeDefaultValue(defaultValue);

		// An absent constructorParameter key falls back to WITH_DEFAULT_VALUE.
		if (constructorParameter == null) {
			this.constructorParameter = PropertyIsConstructorParameterMode.WITH_DEFAULT_VALUE;
		} else {
			this.constructorParameter = constructorParameter;
		}
		this.designtimeOnly = designtimeOnly;
		this.runtimeOnly = runtimeOnly;
		this.dataBinding = dataBinding;
		// Kept by reference and may be null. SystemComponentYamlModel treats any non-null value,
		// even an empty list, as declaring handler params when it checks
		// skipAdditionalHandlerParamsProps.
		this.additionalHandlerParams = additionalHandlerParams;
		this.withBindingPramsOnly = withBindingPramsOnly;
		this.additionalHandlerParamsMode = (additionalHandlerParamsMode == null)
				? AdditionalHandlerParamsMode.CONTENT_AND_VALUE
				: additionalHandlerParamsMode;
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

	public boolean isReadOnly() {
		return readOnly;
	}

	public boolean isTsCustom() { return tsCustom; }

	public boolean isRequired() {
		return required;
	}

	public boolean isWithBindingPramsOnly() { return withBindingPramsOnly; }

	public List<BindingParameterModel> getAdditionalHandlerParams() {
		return additionalHandlerParams;
	}

	public AdditionalHandlerParamsMode getAdditionalHandlerParamsMode() { return additionalHandlerParamsMode; }

	public PropertyIsConstructorParameterMode constructorParameter() {
		return constructorParameter;
	}

	public @Nullable JsonNode defaultValue() {
		return defaultValue;
	}

	public boolean isDesigntimeOnly() {
		return designtimeOnly;
	}

	public boolean isRuntimeOnly() {
		return runtimeOnly;
	}

	public Boolean getDataBinding() {
		return dataBinding;
	}

	public void setDataBinding(Boolean dataBinding) {
		this.dataBinding = dataBinding;
	}

	/**
	 * Collapses both an absent key and an explicit YAML null, which arrives as a null node, to a
	 * plain null. Callers then only need to test defaultValue() != null.
	 */
	private @Nullable JsonNode normalizeDefaultValue(JsonNode defaultValue) {
		if (defaultValue == null) {
			return null;
		}

		if (defaultValue.isNull()) {
			return null;
		}

		// A textual node is dropped when G5Strings.isNotNullOrEmpty rejects its text. Numbers,
		// booleans and nested nodes pass through unchanged.
		if (defaultValue.isTextual() && !G5Strings.isNotNullOrEmpty(defaultValue.textValue())) {
			return null;
		}

		return defaultValue;
	}
}
