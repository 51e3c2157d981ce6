package selrolix.utils;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Only preference elements go into data, keyed by their name attribute. A repeated name overwrites
 * the earlier value.
 */
class ConfigReader extends DefaultHandler {
	/* Variables externes */
	private Hashtable data ;
	private ConfigDataAbout about ;
	private ConfigDataAuth auth ;
	
	/* Variables locales */
	private char text[] ;
	private String attrName ;
	
	public ConfigReader(Hashtable data, ConfigDataAuth auth, ConfigDataAbout about) {
		this.data = data ;
		this.about = about ;
		this.auth = auth ;
	}
	
	/* Début d'un élément */
	public void startElement(String uri, String name, String qName,Attributes attributes) {
		if (qName.equals("preference")) {
			// Held until the matching endElement. Preferences are not expected to nest.
			attrName = attributes.getValue("name") ;
		} else if (qName.equals("auth")) {
			auth.login = attributes.getValue("login") ;
			auth.password = attributes.getValue("password") ;
		} else if (qName.equals("about")) {
			about.appName = attributes.getValue("appName") ;
			about.companyName = attributes.getValue("companyName") ;
			about.version = attributes.getValue("version") ;
		}
	}
	
	/* Fin d'un élément */
	public void endElement(String uri, String name, String qName) {
		if (qName.equals("preference")) {
			// Hashtable rejects null keys, so a preference without a name attribute throws here.
			data.put(attrName, new String(text)) ;
		}
	}
	
	/* Contenu de l'élément */
	public void characters(char[] ch, int start, int length) {
		int len = length ;
		// Copy just this slice: the parser owns ch and may reuse it. Each call replaces text, so
		// endElement sees the latest chunk.
		text = new char[len] ;
		for (int i = 0; i < len; i++) {
			text[i] = ch[start + i] ;
		}
	}
}
