/*
 * Logs in to Google Calendar: the constructor reads the configuration once, and each Auth call
 * builds a new CalendarService named from googleServiceName using the stored credentials.
 */
package selrolix.utils.calendar;

import com.google.gdata.client.calendar.CalendarService;
import com.google.gdata.util.AuthenticationException;

import selrolix.main.Controller;

public class Service {
	private final Controller controller;
	private final selrolix.utils.Config config;
	
	public Service(Controller cont) {
		controller = cont;
		config = new selrolix.utils.Config();
	}
	
	public CalendarService Auth() {
		CalendarService myService = new CalendarService(config.googleServiceName());
	    try {
			myService.setUserCredentials(config.getLogin(), config.getPassword());
		} catch (AuthenticationException e) {
			// A failed login is only printed; the service is still returned, without credentials.
			e.printStackTrace();
		}
		return myService;
	}
	
	
}
