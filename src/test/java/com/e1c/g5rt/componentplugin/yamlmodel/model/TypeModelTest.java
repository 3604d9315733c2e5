/*
 * Exercises TypeModel.parse on the G5TypeNameParser grammar: spacing, duplicate members, canonical
 * printing, single-type access and malformed input.
 */
package com.e1c.g5rt.componentplugin.yamlmodel.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5TypeNameParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Type signatures parsed into unions and printed back.
 */
class TypeModelTest {

	@Test
	void parsesAndPrintsUnion() {
		// Three members are expected because the second Number is kept, yet the printed form shows
		// Number once and drops every space.
		TypeModel union = TypeModel.parse(" Std::Array< Number | String > | Number|Number");

		assertEquals(3, union.size());
		assertFalse(union.isSingleType());
		assertEquals("Std::Array<Number|String>|Number", union.toString());
		assertTrue(union.contains(G5TypeNameParser.parseCompound("Number").get(0)));
		assertFalse(union.contains(G5TypeNameParser.parseCompound("String").get(0)));
		assertThrows(IllegalStateException.class, union::singleType);

		// Generic arguments print separated by a comma and a space even when the input has none,
		// and a blank signature prints as Unknown.
		TypeModel map = TypeModel.parse("Map<String,Array<T>>");
		assertEquals("Map<String, Array<T>>", map.singleType().toString());
		assertEquals("Unknown", TypeModel.parse("  ").toString());
	}

	/**
	 * Num$ber stops the identifier at the dollar sign and leaves input unread; 1Number fails
	 * because a digit may not start an identifier.
	 */
	@ParameterizedTest
	@ValueSource(strings = {"Number|", "|String", "Std::", "Array<>", "Array<Number", "Num$ber", "1Number"})
	void refusesMalformedSignature(String signature) {
		assertThrows(IllegalArgumentException.class, () -> TypeModel.parse(signature));
	}
}
