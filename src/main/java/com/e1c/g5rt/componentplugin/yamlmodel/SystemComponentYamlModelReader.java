/*
 * Parses a YAML component description into a SystemComponentYamlModel. The stream overload reads
 * the whole input into a string and passes it to the string overload. One shared mapper then
 * builds the model through its annotated constructors.
 */
package com.e1c.g5rt.componentplugin.yamlmodel;

import com.e1c.g5rt.componentplugin.yamlmodel.model.SystemComponentYamlModel;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import java.io.InputStream;

public final class SystemComponentYamlModelReader {

	/**
	 * Unknown YAML keys are ignored rather than rejected. Numbers read into untyped nodes, such as
	 * a property's default value, become BigInteger or BigDecimal and keep their full precision.
	 */
	private final ObjectMapper mapper = new YAMLMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(DeserializationFeature.USE_BIG_INTEGER_FOR_INTS, true)
			.configure(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS, true);

	public SystemComponentYamlModel readSystemComponent(InputStream in) throws JsonProcessingException {
		return readSystemComponent(IOUtils.readAsString(in));
	}

	public SystemComponentYamlModel readSystemComponent(String src) throws JsonProcessingException {
		return mapper.readValue(src, SystemComponentYamlModel.class);
	}
}
