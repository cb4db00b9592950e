/*
 * Tests ConfigurationProducer against the file named in Bean's annotation: reading existing XML,
 * creating the file with defaults, saving, and rejecting unusable classes with
 * IllegalArgumentException. Three tests share that file, so they overwrite or delete it first.
 */
package li.rudin.core.cdi.bean;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.xml.bind.JAXB;

import org.junit.Test;

public class ConfigurationProducerTest {
	@ConfigurationBean("target/test-bean.xml")
	public static class Bean { public String name = "default"; }
	public static class Plain {}
	public static class NoDefault { public NoDefault(int i) {} }
	File file = new File("target/test-bean.xml");

	@Test
	public void load() throws Exception {
		// The value written differs from the field default, which proves the file was parsed.
		Files.write(file.toPath(), "<bean><name>read</name></bean>".getBytes());
		assertEquals("read", ConfigurationProducer.load(Bean.class).name);
	}

	@Test
	public void firstLoadWritesDefault() {
		file.delete();
		assertEquals("default", ConfigurationProducer.load(Bean.class).name);
		assertEquals("default", JAXB.unmarshal(file, Bean.class).name);
	}

	@Test
	public void save() {
		file.delete();
		Bean b = new Bean();
		b.name = "saved";
		ConfigurationProducer.save(b);
		assertEquals("saved", JAXB.unmarshal(file, Bean.class).name);
	}

	@Test
	public void errors() {
		try { ConfigurationProducer.load(Plain.class); fail(); } catch (IllegalArgumentException e) {}
		try { ConfigurationProducer.save(new Plain()); fail(); } catch (IllegalArgumentException e) {}
		// NoDefault has only an int constructor, and it has no annotation, so this call passes the
		// path explicitly.
		try { ConfigurationProducer.load(NoDefault.class, "target/none.xml"); fail(); } catch (IllegalArgumentException e) {}
	}
}
