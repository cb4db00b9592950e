/*
 * Reads and writes configuration objects as XML files through JAXB. The file path comes from the
 * class's ConfigurationBean annotation value or from an explicit argument, and the
 * annotation-based overloads just look it up and delegate to the filename overloads.
 */
package li.rudin.core.cdi.bean;

import java.io.File;

import javax.xml.bind.JAXB;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationProducer {
	private final static Logger logger = LoggerFactory.getLogger(ConfigurationProducer.class);
	public static <T> T load(Class<T> classType) {
		ConfigurationBean configurationAnnotation = classType.getAnnotation(ConfigurationBean.class);
		if (configurationAnnotation==null)
			throw new IllegalArgumentException("no @ConfigurationBean annotation on bean: "+classType);

		return load(classType,configurationAnnotation.value());
	}
	public static <T> T load(Class<T> classType,String filename) {
		// A relative filename resolves against the process working directory, which the debug line
		// shows as an absolute path.
		File f = new File(filename);
		logger.debug("Loading config {} from {}", classType.getName(), f.getAbsoluteFile());
		if (!f.exists()) {
			// no config file yet: write out a default instance and use it
			try {
				// This needs an accessible no-argument constructor; any failure here or in the
				// save is rethrown as IllegalArgumentException.
				T d = classType.newInstance();
				save(d,filename);
				return d;
			} catch (Exception e) {
				throw new IllegalArgumentException("load", e);
			}
		}
		return JAXB.unmarshal(f, classType);
	}
	
	public static void save(Object instance) {
		ConfigurationBean configurationAnnotation = instance.getClass().getAnnotation(ConfigurationBean.class);
		if (configurationAnnotation==null)
			throw new IllegalArgumentException("no @ConfigurationBean annotation on bean: "+instance);
		save(instance,configurationAnnotation.value());
	}

	public static void save(Object instance, String filename) {
		File f = new File(filename);
		logger.debug("Saving config {} to {}", instance, f.getAbsoluteFile());
		// Writes to the file, replacing an existing one.
		JAXB.marshal(instance, f);
	}
}
