/*
 * Reads settings once, at construction, from ./.config.xml with a SAX parser whose ConfigReader
 * handler fills three holders: the preference table, the login data and the about data. The
 * getters only read those holders, so values reflect the file as it was at construction.
 */
package selrolix.utils;

import java.io.FileReader;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class Config {
	private Hashtable data;
	private ConfigDataAuth auth;
	private ConfigDataAbout app = new ConfigDataAbout();
	
	public Config() {
		auth = new ConfigDataAuth();
		data = new Hashtable();
		// Runs last because ConfigReader writes into data and auth, which must already exist.
		load();
	}
	
	public boolean isGraphical() {
		// A missing gui preference makes get return null, so this throws NullPointerException.
		return data.get("gui").equals("1");
	}
	
	public String googleServiceName() {
		// Example: companyName c, appName a, version 1 gives c-a-1.
		return (new StringBuffer().append(app.companyName).append("-").append(app.appName).append("-").append(app.version)).toString() ; 
	}
	
	public String getLogin() {
		return auth.login ;
	}
	
	public String getPassword() {
		return auth.password ;
	}
	
	public Object get(String key) {
		return data.get(key);
	}
	
	/* Méthodes privées */
	private void load() {
		try {
			XMLReader xr = XMLReaderFactory.createXMLReader();
            // Pas d'entités externes dans le fichier de configuration
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            ConfigReader handler = new ConfigReader(data, auth, app);
            xr.setContentHandler(handler);
            xr.setErrorHandler(handler);
            try (FileReader in = new FileReader("./.config.xml")) {
                xr.parse(new InputSource(in));
            }
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
}
