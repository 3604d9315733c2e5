/*
 * Loads one component description from the file named by the first command-line argument through
 * SystemComponentYamlModelReader. It then writes a header line, followed by one indented line for
 * each property, method and event, in that order. The parameters helper formats the parameter
 * lists of both methods and events.
 */
import com.e1c.g5rt.componentplugin.yamlmodel.SystemComponentYamlModelReader;
import com.e1c.g5rt.componentplugin.yamlmodel.model.EventModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.MethodModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.ParameterModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.PropertyModel;
import com.e1c.g5rt.componentplugin.yamlmodel.model.SystemComponentYamlModel;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads the component description named on the command line and prints it with its members.
 */
public final class PrintComponent {

	public static void main(String[] args) throws Exception {
		SystemComponentYamlModel component;
		// Try-with-resources closes the file once the model is built, so printing works only on
		// the parsed model; with no argument, args[0] throws before anything is opened.
		try (InputStream in = new FileInputStream(args[0])) {
			component = new SystemComponentYamlModelReader().readSystemComponent(in);
		}

		System.out.printf("%s %s/%s extends %s%n", component.type.value(), component.nameEn, component.nameRu,
				component.baseType);
		for (PropertyModel property : component.properties) {
			System.out.printf("  property %s/%s: %s, default %s%n", property.getNameEn(), property.getNameRu(),
					property.getType(), property.defaultValue());
		}
		for (MethodModel method : component.methods) {
			// An empty generic list joins to an empty string, so a method without generics still
			// prints with empty angle brackets after its names.
			String generics = method.getGenericParameters().stream()
					.map(generic -> generic.getNameEn() + " extends " + generic.getBound())
					.collect(Collectors.joining(", "));
			System.out.printf("  %smethod %s/%s<%s>(%s): %s%n", method.isStaticMethod() ? "static " : "",
					method.getNameEn(), method.getNameRu(), generics, parameters(method.getParameters()),
					method.getReturnType());
		}
		for (EventModel event : component.events) {
			System.out.printf("  event %s/%s(%s)%n", event.getNameEn(), event.getNameRu(),
					parameters(event.getParameters()));
		}
	}

	/**
	 * Formats each parameter as name colon type, joined by commas, for example Key: K, X: Number;
	 * an empty list gives an empty string.
	 */
	private static String parameters(List<ParameterModel> parameters) {
		return parameters.stream()
				.map(parameter -> parameter.getNameEn() + ": " + parameter.getType())
				.collect(Collectors.joining(", "));
	}
}
