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
	private StringBuffer text = new StringBuffer() ;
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
			text.setLength(0) ;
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
			data.put(attrName, text.toString()) ;
		}
	}
	
	/* Contenu de l'élément */
	public void characters(char[] ch, int start, int length) {
		// Copy just this slice: the parser owns ch and may reuse it. The parser may deliver a
		// value in several chunks, so each call appends to the text begun by startElement.
		text.append(ch, start, length) ;
	}
}
