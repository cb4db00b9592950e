package li.rudin.core.cdi.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigurationBean {
	/** The path of the bean's XML file. */
	String value();
}
