package selrolix.utils.calendar;

import com.google.gdata.client.calendar.CalendarService;
import com.google.gdata.util.ServiceException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import selrolix.main.Controller;

public class CalEvents {
	private final Controller controller;
	
	public CalEvents(Controller cont) {
		controller = cont;
	}
	
	/**
	 * Authenticates anew on every call. calId goes into the feed path unescaped. Returns false when
	 * the insert failed; the failure is printed.
	 */
	public boolean Add(String calId, CalEvent ce) {
		CalendarService cs = controller.getService().Auth();
		try {
			URL postUrl = new URL(new StringBuffer()
				.append("https://www.google.com/calendar/feeds/")
				.append(calId)
				.append("/private/full").toString());
		
			cs.insert(postUrl, ce.getEntry());
			return true;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public void Update(String calId, CalEvent ce) {
		
	}
	
	public void Delete(String calId) {
		
	}
}
