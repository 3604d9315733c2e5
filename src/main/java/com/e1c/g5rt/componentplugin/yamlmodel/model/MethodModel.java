/*
 * Describes one component method read from YAML and settles optional keys at construction, so the
 * list and set getters never return null. Besides the names, return type, parameters, comment and
 * static flag, it keeps the generic parameters twice. One copy is the parsed list, the other a set
 * of Term values built from each parameter's English and Russian names.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class MethodModel {

	private final String nameEn;
	private final String nameRu;
	private final boolean hasReturnValue;
	private final TypeModel returnType;
	private final List<ParameterModel> parameters;
	private final String comment;
	private final boolean staticMethod;
	private final List<GenericParameterModel> genericParameters;
	/**
	 * Built once in the constructor from genericParameters, so it never holds more elements than
	 * that list.
	 */
	private final Set<Term> genericParametersNames;

	@JsonCreator
	public MethodModel(@JsonProperty("nameEn") String nameEn,
					   @JsonProperty("nameRu") String nameRu,
					   @JsonProperty("hasReturnValue") boolean hasReturnValue,
					   @JsonProperty("returnType") String returnType,
					   @JsonProperty("parameters") List<ParameterModel> parameters,
					   @JsonProperty("comment") String comment,
					   @JsonProperty("static") boolean isStatic,
					   @JsonProperty("generic") List<GenericParameterModel> genericParameters) {
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.hasReturnValue = hasReturnValue;

		// The returnType text is parsed only when hasReturnValue is true. With the flag false the
		// text is ignored and getReturnType returns null.
		if (hasReturnValue) {
			this.returnType = TypeModel.parse(returnType);
		} else {
			this.returnType = null;
		}

		// An absent parameters key becomes an empty list, and a supplied list is copied into an
		// immutable one.
		this.parameters = parameters != null
				? ImmutableList.copyOf(parameters)
				: Collections.emptyList();
		this.comment = comment;
		this.staticMethod = isStatic;

		// A supplied generic list is kept by reference rather than copied, so it is the same list
		// the caller passed in. Only a missing key becomes an empty list.
		if (genericParameters == null) {
			this.genericParameters = Collections.emptyList();
		} else {
			this.genericParameters = genericParameters;
		}

		// Each name pair goes to Term.term with English first, then Russian. A missing generic key
		// gives an empty set, which keeps this field consistent with genericParameters.
		if (genericParameters == null) {
			this.genericParametersNames = Collections.emptySet();
		} else {
			this.genericParametersNames = genericParameters.stream()
					.map(genericParameter -> Term.term(genericParameter.getNameEn(), genericParameter.getNameRu()))
					.collect(Collectors.toSet());
		}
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

	public @Nullable TypeModel getReturnType() {
		return returnType;
	}

	public List<ParameterModel> getParameters() {
		return parameters;
	}

	public String getComment() {
		return comment;
	}

	public boolean isStaticMethod() {
		return staticMethod;
	}
	
	public boolean isNotStaticMethod() {
		return !staticMethod;
	}

	public List<GenericParameterModel> getGenericParameters() {
		return genericParameters;
	}

	public Set<Term> getGenericParametersNames() {
		return genericParametersNames;
	}

}
