package selrolix.utils.calendar;

public class Cal {
	private final String id;
	private final String name;
	private final String color;

	/**
	 * color is a six-digit hex color such as "A32929".
	 */
	public Cal(String id, String name, String color) {
		this.id = id;
		this.name = name;
		this.color = color;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
