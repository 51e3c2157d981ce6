/*
 * Feeds an XML string through a SAX reader with ConfigReader as its content handler, then checks
 * the values it stored in the Hashtable under each preference's name attribute.
 */
package selrolix.utils;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Hashtable;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Settings: preference values as ConfigReader stores them, read by the parser that Config uses.
 */
public class Test_ConfigReader {
	@Test
	public void preferenceValueIsKeptWholeAndAnEmptyOneStaysEmpty() throws Exception {
		Hashtable data = new Hashtable();
		XMLReader xr = XMLReaderFactory.createXMLReader();
		xr.setContentHandler(new ConfigReader(data, new ConfigDataAuth(), new ConfigDataAbout()));
		// SAX parsers may deliver "Ordre ", "&" and " jour" in separate characters calls, so the
		// whole value shows that the handler joins the pieces.
		xr.parse(new InputSource(new StringReader("<config><preference name=\"gui\">1</preference>"
			+ "<preference name=\"titre\">Ordre &amp; jour</preference><preference name=\"vide\"></preference></config>")));
		assertEquals("1", data.get("gui"));
		assertEquals("Ordre & jour", data.get("titre"));
		// An empty element is stored as "", not left absent.
		assertEquals("", data.get("vide"));
	}
}
