/*
 * Lists the six component categories, each tied to the exact lowercase text used in a component's
 * type key.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum TypeCategory {
	ENUM("enum"),
	EXTERNAL("external"),
	SCALAR("scalar"),
	OBJECT("object"),
	STRUCT("struct"),
	UI("ui");

	private final String value;

	TypeCategory(String value) {
		this.value = value;
	}

	/**
	 * Case-sensitive lookup. Unmatched or null input returns null, which SystemComponentYamlModel
	 * turns into an exception.
	 */
	@JsonCreator
	public static @Nullable TypeCategory get(String value) {
		for (TypeCategory category : TypeCategory.values()) {
			if (category.value.equals(value)) {
				return category;
			}
		}
		return null;
	}

	@JsonValue
	public String value() {
		return value;
	}

}
