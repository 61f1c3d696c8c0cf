// Stand-in for the outside vehicle-model web service: the makes and models it holds.
package vehiclemodel;

import java.util.Arrays;
import java.util.List;

/**
 * US market makes and models with their model years. Each model is listed with one trim; its
 * form value is the model and trim joined without a separator ("S90" and "R-Design" give
 * "S90R-Design"), the form the project's sample data uses, and its name is the model alone.
 */
public class VehicleModels {

	public static List<Make> getMakes() {
		return _MAKES;
	}

	public static List<Model> getModels() {
		return _MODELS;
	}

	public interface Item {

		public String toJSON();

	}

	public static class Make implements Item {

		public Make(String name) {
			this.name = name;
		}

		@Override
		public String toJSON() {
			return "{\"name\":\"" + name + "\",\"value\":\"" + name + "\"}";
		}

		public final String name;

	}

	public static class Model implements Item {

		public Model(
			String make, String model, String trim, int firstYear,
			int lastYear) {

			this.make = make;
			this.name = model;
			this.value = model + trim;
			this.firstYear = firstYear;
			this.lastYear = lastYear;
		}

		public boolean isBuiltIn(int year) {
			return (year >= firstYear) && (year <= lastYear);
		}

		@Override
		public String toJSON() {
			return "{\"make\":\"" + make + "\",\"name\":\"" + name +
				"\",\"value\":\"" + value + "\",\"firstYear\":" + firstYear +
					",\"lastYear\":" + lastYear + "}";
		}

		public final int firstYear;
		public final int lastYear;
		public final String make;
		public final String name;
		public final String value;

	}

	private static final List<Make> _MAKES = Arrays.asList(
		new Make("Ford"), new Make("Toyota"), new Make("Volvo"));

	private static final List<Model> _MODELS = Arrays.asList(
		new Model("Ford", "Edge", "SE", 2007, 2024),
		new Model("Ford", "Escape", "S", 2001, 2024),
		new Model("Ford", "Explorer", "XLT", 1991, 2024),
		new Model("Ford", "F-150", "XL", 1975, 2024),
		new Model("Ford", "Focus", "SE", 2000, 2018),
		new Model("Ford", "Fusion", "SE", 2006, 2020),
		new Model("Ford", "Mustang", "GT", 1965, 2024),
		new Model("Toyota", "Camry", "LE", 1983, 2024),
		new Model("Toyota", "Corolla", "LE", 1968, 2024),
		new Model("Toyota", "Highlander", "LE", 2001, 2024),
		new Model("Toyota", "Prius", "LE", 2001, 2024),
		new Model("Toyota", "RAV4", "LE", 1996, 2024),
		new Model("Toyota", "Tacoma", "SR", 1995, 2024),
		new Model("Volvo", "S60", "T5", 2001, 2024),
		new Model("Volvo", "S90", "R-Design", 2017, 2024),
		new Model("Volvo", "XC40", "Momentum", 2019, 2024),
		new Model("Volvo", "XC60", "T5", 2010, 2024),
		new Model("Volvo", "XC90", "T6", 2003, 2024));

}
