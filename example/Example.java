/*
 * Loads Settings from the XML path in its annotation, prints the values, increments runs and
 * writes the bean back.
 */
import li.rudin.core.cdi.bean.*;

public class Example {
	@ConfigurationBean("target/example.xml")
	public static class Settings { public String user = "nobody"; public int runs; }

	public static void main(String[] args) {
		Settings s = ConfigurationProducer.load(Settings.class);
		System.out.println("loaded: user=" + s.user + " runs=" + s.runs);
		s.runs++;
		ConfigurationProducer.save(s);
	}
}
