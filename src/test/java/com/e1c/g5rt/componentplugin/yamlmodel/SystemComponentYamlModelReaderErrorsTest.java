/*
 * Feeds whole YAML descriptions, each broken in one way, to the text overload of the reader and
 * expects each one to be refused.
 */
package com.e1c.g5rt.componentplugin.yamlmodel;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.JsonProcessingException;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Every inconsistent description fails the read with a JsonProcessingException.
 */
class SystemComponentYamlModelReaderErrorsTest {

	/**
	 * Cases in order: an unknown type, no type, a default value on a ui property, handler
	 * parameters on a property listed as skipped, a missing nameRu, a handler parameter without a
	 * type, and an unclosed generic bracket.
	 */
	@ParameterizedTest
	@ValueSource(strings = {
			"type: widget",
			"nameEn: NoType",
			"type: ui\nproperties: [{nameEn: A, nameRu: А, type: Number, defaultValue: 1}]",
			"type: object\nskipAdditionalHandlerParamsProps: [A]\n"
					+ "properties: [{nameEn: A, nameRu: А, type: Number, additionalHandlerParams: []}]",
			"type: object\nproperties: [{nameEn: A, type: Number}]",
			"type: object\nproperties: [{nameEn: A, nameRu: А, type: Number,"
					+ " additionalHandlerParams: [{nameEn: B, nameRu: Б}]}]",
			"type: object\nproperties: [{nameEn: A, nameRu: А, type: 'Array<Number'}]"
	})
	void refusesInconsistentDescription(String description) {
		assertThrows(JsonProcessingException.class,
				() -> new SystemComponentYamlModelReader().readSystemComponent(description));
	}
}
