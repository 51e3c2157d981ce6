/*
 * Builds a public calendar event through setters that write title, content and times into one
 * CalendarEventEntry, which getEntry returns as-is for CalEvents.Add to insert.
 */
package selrolix.utils.calendar;

import com.google.gdata.data.DateTime;
import com.google.gdata.data.PlainTextConstruct;
import com.google.gdata.data.calendar.CalendarEventEntry;
import com.google.gdata.data.extensions.BaseEventEntry;
import com.google.gdata.data.extensions.When;

public class CalEvent {
	protected CalendarEventEntry entry;

	public CalEvent() {
		entry = new CalendarEventEntry();
		entry.setVisibility(BaseEventEntry.Visibility.PUBLIC);			
	}
	
	public CalendarEventEntry getEntry() {
		return entry;
	}
	
	public void setText(String titre) {
		entry.setTitle(new PlainTextConstruct(titre));
	}
	
	public void setDescription(String desc) {
		entry.setContent(new PlainTextConstruct(desc));
	}
	
	/**
	 * Each call adds another When instead of replacing earlier times; if either string fails to
	 * parse, the exception leaves the entry unchanged because addTime runs last.
	 */
	public void setTime(String timeStart, String timeEnd) {
	    When eventTimes = new When();
	    System.out.println(timeStart);
	    System.out.println(timeEnd);
	    eventTimes.setStartTime(DateTime.parseDateTime(timeStart));
	    eventTimes.setEndTime(DateTime.parseDateTime(timeEnd));
	    entry.addTime(eventTimes);			
	}
	
	public String getText() {
		return null;
	}
	
	public String getDescription() {
		return null;
	}
	
	public String[] getTime() {
		return null;
	}
}
