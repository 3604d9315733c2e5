/*
 * Checks both reader overloads, text and stream, against one component each, asserting the values
 * the reader fills in when the YAML leaves a field out. The ui description in the first test and
 * the object description in the second give opposite expectations for userFinalType and
 * clientOnly.
 */
package com.e1c.g5rt.componentplugin.yamlmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.componentplugin.yamlmodel.model.AdditionalHandlerParamsMode;
import com.e1c.g5rt.componentplugin.yamlmodel.model.EventModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.MethodModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.PropertyIsConstructorParameterMode;
import com.e1c.g5rt.componentplugin.yamlmodel.model.PropertyModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.SystemComponentYamlModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.TypeCategory;
import com.e1c.g5rt.utils.common.Term;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * A description read from text or from a stream, with its defaults applied.
 */
class SystemComponentYamlModelReaderTest {

	/**
	 * JUnit builds a new test instance per method by default, so each test gets its own reader.
	 */
	private final SystemComponentYamlModelReader reader = new SystemComponentYamlModelReader();

	@Test
	void readsTextAndAppliesDefaults() throws Exception {
		SystemComponentYamlModel component = reader.readSystemComponent(String.join("\n",
				"type: ui",
				"nameEn: Button",
				"nameRu: Кнопка",
				"properties:",
				"  - {nameEn: Title, nameRu: Заголовок, type: String, constructorParameter: sometimes}",
				"  - nameEn: Size",
				"    nameRu: Размер",
				"    type: Number",
				"    designtimeOnly: true",
				"    defaultValue: 123456789012345678901234567890",
				"    constructorParameter: no",
				"  - nameEn: Hint",
				"    nameRu: Подсказка",
				"    type: String",
				"    defaultValue: ''",
				"    additionalHandlerParams: [{nameEn: Source, nameRu: Источник, type: Std::Object}]",
				"    additionalHandlerParamsMode: valueOnly",
				"methods:",
				"  - nameEn: Find",
				"    nameRu: Найти",
				"    static: true",
				"    hasReturnValue: true",
				"    returnType: T | Undefined",
				"    parameters: [{nameEn: Key, nameRu: Ключ, type: K}]",
				"    generic:",
				"      - {nameEn: T, nameRu: Т}",
				"      - {nameEn: T, nameRu: Т}",
				"      - {nameEn: K, nameRu: К, bound: String}",
				"  - {nameEn: Clear, nameRu: Очистить, returnType: Number}",
				"events:",
				"  - {nameEn: Click, nameRu: Нажатие, returnType: Number, parameters: [{nameEn: X, nameRu: Икс, type: Number}]}"));

		// No baseType is given here, yet Std::Object is expected. The four class and package
		// fields must each be an empty string, since a null among them would concatenate as the
		// text null.
		assertEquals(TypeCategory.UI, component.type);
		assertEquals("Std::Object", component.baseType.toString());
		assertEquals("", component.typeClass + component.typePackage + component.validatorClass + component.validatorPackage);
		assertFalse(component.userFinalType);
		assertTrue(component.clientOnly);

		// The value sometimes is expected to map to WITH_DEFAULT_VALUE. Data binding, the default
		// value and the handler parameters are all absent from the YAML and are expected as TRUE,
		// null and null, and the mode falls back to CONTENT_AND_VALUE.
		PropertyModel title = component.properties.get(0);
		assertEquals(PropertyIsConstructorParameterMode.WITH_DEFAULT_VALUE, title.constructorParameter());
		assertEquals(Boolean.TRUE, title.getDataBinding());
		assertNull(title.defaultValue());
		assertNull(title.getAdditionalHandlerParams());
		assertEquals(AdditionalHandlerParamsMode.CONTENT_AND_VALUE, title.getAdditionalHandlerParamsMode());

		// The thirty-digit default exceeds the range of long and must come back exact; Size is
		// marked designtimeOnly and expects dataBinding FALSE.
		PropertyModel size = component.properties.get(1);
		assertEquals(new BigInteger("123456789012345678901234567890"), size.defaultValue().bigIntegerValue());
		assertEquals(PropertyIsConstructorParameterMode.NO, size.constructorParameter());
		assertEquals(Boolean.FALSE, size.getDataBinding());

		// An empty quoted default is expected to read as null, and the handler parameter type
		// Std::Object is parsed and printed back unchanged.
		PropertyModel hint = component.properties.get(2);
		assertNull(hint.defaultValue());
		assertEquals("Std::Object", hint.getAdditionalHandlerParams().get(0).getType().toString());
		assertEquals(AdditionalHandlerParamsMode.VALUE_ONLY, hint.getAdditionalHandlerParamsMode());

		// The spaces in T | Undefined vanish when printed. The duplicate T stays in the generic
		// list of three, while the name set holds two because Term equality compares both names.
		MethodModel find = component.methods.get(0);
		assertTrue(find.isStaticMethod());
		assertEquals("T|Undefined", find.getReturnType().toString());
		assertEquals("K", find.getParameters().get(0).getType().toString());
		assertEquals(3, find.getGenericParameters().size());
		assertEquals(2, find.getGenericParametersNames().size());
		assertTrue(find.getGenericParametersNames().contains(Term.term("K", "К")));
		assertEquals("String", find.getGenericParameters().get(2).getBound().toString());

		// Clear declares returnType Number without hasReturnValue, and its return type is still
		// expected to be null; the event below expects the same.
		MethodModel clear = component.methods.get(1);
		assertTrue(clear.isNotStaticMethod());
		assertNull(clear.getReturnType());
		assertTrue(clear.getGenericParametersNames().isEmpty());

		EventModel click = component.events.get(0);
		assertNull(click.getReturnType());
		assertEquals("Икс", click.getParameters().get(0).getNameRu());
	}

	/**
	 * The stream overload must decode UTF-8, so the ё in Счётчик and the Cyrillic property name
	 * survive; an object type gives the reverse of the ui flags above.
	 */
	@Test
	void readsUtf8StreamWithRussianNames() throws Exception {
		String description = "type: object\nnameEn: Counter\nnameRu: Счётчик\nbaseType: Std::Number\n"
				+ "properties: [{nameEn: Value, nameRu: Значение, type: Number, defaultValue: 0}]\n";
		SystemComponentYamlModel component = reader.readSystemComponent(
				new ByteArrayInputStream(description.getBytes(StandardCharsets.UTF_8)));

		assertEquals("Счётчик", component.nameRu);
		assertEquals("Значение", component.properties.get(0).getNameRu());
		assertEquals(0, component.properties.get(0).defaultValue().intValue());
		assertEquals("Std::Number", component.baseType.toString());
		assertTrue(component.userFinalType);
		assertFalse(component.clientOnly);
	}
}
