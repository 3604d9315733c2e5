/*
 * Says whether a property becomes a constructor parameter (no, yes, or with a default value), each
 * option tied to its YAML text.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PropertyIsConstructorParameterMode {
	NO("no"),
	YES("yes"),
	WITH_DEFAULT_VALUE("withDefaultValue");

	private final String value;

	PropertyIsConstructorParameterMode(String value) {
		this.value = value;
	}

	/**
	 * Matches the text exactly and case-sensitively. Anything unmatched returns null, which
	 * PropertyModel turns into WITH_DEFAULT_VALUE.
	 */
	@JsonCreator
	public static @Nullable PropertyIsConstructorParameterMode get(String value) {
		for (PropertyIsConstructorParameterMode mode : PropertyIsConstructorParameterMode.values()) {
			if (mode.value.equals(value)) {
				return mode;
			}
		}

		return null;
	}

	@JsonValue
	public String value() {
		return value;
	}
}
