/*
 * Top-level model of one component YAML document, built entirely in its constructor. It resolves
 * the type category, swaps missing lists for empty immutable ones and missing flags or names for
 * defaults. It then walks each property to fill in dataBinding and reject two invalid
 * combinations. The fields are public and final, but the PropertyModel elements are still changed
 * here through setDataBinding.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class SystemComponentYamlModel {

	public final TypeCategory type;
	public final String name;
	public final String tsName;
	public final String nameEn;
	public final String nameRu;
	public final List<String> arguments;
	public final String comment;
	public final List<PropertyModel> properties;
	public final List<MethodModel> methods;
	public final List<EventModel> events;
	public final boolean baseRtProducer;
	public final String typeClass;
	public final String typePackage;
	public final String validatorClass;
	public final String validatorPackage;
	public final TypeModel baseType;

	public final boolean isAbstract;
	public final boolean extendsOnly;

	public final boolean systemFinalType;
	public final boolean userFinalType;

	public final boolean serverOnly;
	public final boolean clientOnly;

	public final List<String> skipAdditionalHandlerParamsProps;

	@JsonCreator
	public SystemComponentYamlModel(@JsonProperty("type") String type,
									@JsonProperty("name") String name,
									@JsonProperty("tsName") String tsName,
									@JsonProperty("nameEn") String nameEn,
									@JsonProperty("nameRu") String nameRu,
									@JsonProperty("arguments") List<String> arguments,
									@JsonProperty("comment") String comment,
									@JsonProperty("properties") List<PropertyModel> properties,
									@JsonProperty("methods") List<MethodModel> methods,
									@JsonProperty("events") List<EventModel> events,
									@JsonProperty("baseRtProducer") Boolean baseRtProducer,
									@JsonProperty("typeClass") String typeClass,
									@JsonProperty("typePackage") String typePackage,
									@JsonProperty("validatorClass") String validatorClass,
									@JsonProperty("validatorPackage") String validatorPackage,
									@JsonProperty("baseType") String baseType,
									@JsonProperty("abstract") Boolean isAbstract,
									@JsonProperty("extendsOnly") Boolean extendsOnly,
									@JsonProperty("systemFinal") Boolean systemFinalType,
									@JsonProperty("userFinal") Boolean userFinalType,
									@JsonProperty("serverOnly") Boolean serverOnly,
									@JsonProperty("clientOnly") Boolean clientOnly,
									@JsonProperty("skipAdditionalHandlerParamsProps") List<String> skipAdditionalHandlerParamsProps) {
		this.type = TypeCategory.get(type);

		// A missing or unknown type string gives a null category from TypeCategory.get.
		// Construction then stops with IllegalArgumentException, which reaches readSystemComponent
		// wrapped in a Jackson mapping exception.
		if (this.type == null) {
			throw new IllegalArgumentException(
					String.format("Unknown component type - %s", type));
		}

		this.name = name;
		this.tsName = tsName;
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		// Every optional list follows the same rule: absent means an empty list, and present means
		// an immutable copy.
		this.arguments = arguments != null
				? ImmutableList.copyOf(arguments)
				: Collections.emptyList();
		this.comment = comment;
		this.properties = properties != null
				? ImmutableList.copyOf(properties)
				: Collections.emptyList();
		this.methods = methods != null
				? ImmutableList.copyOf(methods)
				: Collections.emptyList();
		this.events = events != null
				? ImmutableList.copyOf(events)
				: Collections.emptyList();
		this.skipAdditionalHandlerParamsProps = skipAdditionalHandlerParamsProps != null
				? ImmutableList.copyOf(skipAdditionalHandlerParamsProps)
				: Collections.emptyList();
		// Wrapper Booleans let an absent key be told apart from false. For these flags an absent
		// key simply means false, and absent class and package names become empty strings.
		this.baseRtProducer = baseRtProducer != null && baseRtProducer;
		this.typeClass = typeClass != null ? typeClass : "";
		this.typePackage = typePackage != null ? typePackage : "";
		this.validatorClass = validatorClass != null ? validatorClass : "";
		this.validatorPackage = validatorPackage != null ? validatorPackage : "";
		// With no baseType key the base type is Std::Object, parsed like any other type string.
		this.baseType = TypeModel.parse(baseType != null ? baseType : "Std::Object");
		this.isAbstract = isAbstract != null && isAbstract;
		this.extendsOnly = extendsOnly != null && extendsOnly;
		this.systemFinalType = systemFinalType != null && systemFinalType;
		// userFinal and clientOnly take their defaults from the category. For a ui component an
		// absent userFinal is false and an absent clientOnly is true. For every other category it
		// is the reverse.
		this.userFinalType = userFinalType != null ? userFinalType : !this.type.equals(TypeCategory.UI);
		this.serverOnly = serverOnly != null && serverOnly;
		this.clientOnly = clientOnly != null ? clientOnly : this.type.equals(TypeCategory.UI);

		for (PropertyModel property : this.properties) {
			// Fills the dataBinding that PropertyModel left null: a designtimeOnly property gets
			// false, any other gets true. An explicit YAML value is kept.
			if (property.getDataBinding() == null) {
				property.setDataBinding(!property.isDesigntimeOnly());
			}

			// For ui components a default value is allowed only on designtimeOnly properties.
			// PropertyModel has already dropped absent and null defaults, so only real values
			// trigger this.
			if (property.defaultValue() != null
					&& this.type.equals(TypeCategory.UI)
					&& !property.isDesigntimeOnly()) {
				throw new IllegalStateException(
						"Wrong default value for property "
									+ property.getNameEn() + "/" + property.getNameRu()
									+ ": default value allowed only for designtimeOnly ui component properties");
			}

			// Names in skipAdditionalHandlerParamsProps are matched against nameEn only. A listed
			// property that still declares additionalHandlerParams, even as an empty list, fails
			// construction.
			if (property.getAdditionalHandlerParams() != null
					&& this.skipAdditionalHandlerParamsProps.contains(property.getNameEn())) {
				throw new IllegalStateException(
						"Can't use AdditionalHandlerParams for property "
								+ property.getNameEn() + "/" + property.getNameRu()
								+ " that skip them!");
			}
		}
	}
}
