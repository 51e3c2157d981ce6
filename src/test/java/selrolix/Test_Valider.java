package selrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gdata.data.calendar.CalendarEventEntry;
import com.google.gdata.data.calendar.CalendarEventFeed;

import selrolix.main.Controller;
import selrolix.ui.graphical.Frame_Event;
import selrolix.ui.graphical.controls.Button_EventValider;
import selrolix.ui.graphical.controls.CheckBox_Calendrier;
import selrolix.ui.graphical.controls.Txt_Date;
import selrolix.ui.graphical.controls.Txt_Time;
import selrolix.utils.calendar.Cal;
import selrolix.utils.calendar.Cals;

/**
 * Valider, with stubs/Google_StandIn.java as the sign-in and calendar feed, reached through the
 * JVM's proxy and trust store settings.
 */
public class Test_Valider {
	private static Process standIn;
	private static BufferedReader printed;
	private static Controller controller;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/Google_StandIn.java", "0",
			"target/standin.p12").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		printed = new BufferedReader(new InputStreamReader(standIn.getInputStream()));
		String line = printed.readLine();
		while (!line.startsWith("Google_StandIn: localhost:")) line = printed.readLine();
		// Takes the text after the last colon: "Google_StandIn: localhost:41234" gives "41234".
		String port = line.substring(line.lastIndexOf(':') + 1);
		System.setProperty("https.proxyHost", "localhost");
		System.setProperty("https.proxyPort", port);
		System.setProperty("javax.net.ssl.trustStore", "target/standin.p12");
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		controller = new Controller();
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.destroy();
	}

	@Test(timeout = 60000)
	public void validerAddsTheEventToEachCheckedCalendar() throws Exception {
		// Unique per run, so feeds that already hold entries from other tests still yield only
		// this test's entry.
		String title = "Reunion " + System.nanoTime();
		Frame_Event event = new Frame_Event(controller);
		SwingUtilities.invokeAndWait(() -> {
			List<Txt_Date> dates = Test_Start.all(event, Txt_Date.class);
			dates.get(0).setText("03/08/2008");
			dates.get(1).setText("04/08/2008");
			List<Txt_Time> times = Test_Start.all(event, Txt_Time.class);
			times.get(0).setText("09:30");
			times.get(1).setText("10:15");
			Test_Start.all(event, javax.swing.JTextField.class).stream().filter(f -> f.getText().equals("Le titre de mon event"))
				.findFirst().get().setText(title);
			Test_Start.all(event, JTextArea.class).get(0).setText("Ordre du jour");
			List<CheckBox_Calendrier> boxes = Test_Start.all(event, CheckBox_Calendrier.class);
			// Only the second and fourth boxes are checked; the first stays clear so that its
			// calendar can be checked for no entry below.
			boxes.get(1).setSelected(true);
			boxes.get(3).setSelected(true);
		});
		Test_Start.click(Test_Start.all(event, Button_EventValider.class).get(0));

		assertTrue(event.isDisplayable());
		Cal[] cals = new Cals().getCalList();
		for (Cal cal : new Cal[] { cals[1], cals[3] }) {
			List<CalendarEventEntry> added = entries(cal, title);
			assertEquals(1, added.size());
			assertEquals("Ordre du jour", added.get(0).getPlainTextContent());
			// Dates are entered day first, so "03/08/2008" with "09:30" must arrive as 3 August
			// 2008 at 09:30.
			assertEquals("2008-08-03T09:30:00.000+01:00", added.get(0).getTimes().get(0).getStartTime().toString());
			assertEquals("2008-08-04T10:15:00.000+01:00", added.get(0).getTimes().get(0).getEndTime().toString());
		}
		assertEquals(0, entries(cals[0], title).size());
		assertTrue(printed.readLine().contains(title));
		assertTrue(printed.readLine().contains(title));
	}

	@Test
	public void validerWithNoCalendarCheckedSendsNothing() throws Exception {
		Frame_Event event = new Frame_Event(controller);
		Test_Start.click(Test_Start.all(event, Button_EventValider.class).get(0));
		// The stand-in prints a line for each entry it stores, before it answers.
		assertFalse(printed.ready());
	}

	@Test
	public void validerNamesTheCalendarWhoseInsertFailed() throws Exception {
		Frame_Event event = new Frame_Event(controller);
		SwingUtilities.invokeAndWait(() -> Test_Start.all(event, CheckBox_Calendrier.class).get(2).setSelected(true));
		String port = System.getProperty("https.proxyPort");
		// The socket is closed when the try ends, leaving the proxy setting on a free port where
		// nothing listens, so the insert cannot connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		// Clicked from another thread because click waits on the event thread, which the error
		// dialog holds until it is disposed below; this thread meanwhile polls for the dialog.
		CompletableFuture<Void> valider = CompletableFuture.runAsync(() -> {
			try {
				Test_Start.click(Test_Start.all(event, Button_EventValider.class).get(0));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		JDialog error = null;
		// Checks up to 200 times with a 100 ms sleep after each check, about 20 seconds in all.
		for (int i = 0; i < 200 && error == null; i++, Thread.sleep(100)) {
			error = (JDialog) java.util.Arrays.stream(java.awt.Window.getWindows())
				.filter(w -> w instanceof JDialog && w.isVisible()).findFirst().orElse(null);
		}
		// Restored before any assertion so a failure does not leave later tests on the dead port.
		System.setProperty("https.proxyPort", port);
		assertTrue("no error dialog", error != null);
		String message = (String) Test_Start.all(error, JOptionPane.class).get(0).getMessage();
		SwingUtilities.invokeAndWait(error::dispose);
		// Disposing the dialog lets the click handler return; get rethrows any exception from the
		// click thread.
		valider.get(20, TimeUnit.SECONDS);
		assertTrue(message, message.endsWith(new Cals().getCalList()[2].getId()));
	}

	@Test
	public void startTimeInHourZeroStaysInHourZero() throws Exception {
		Txt_Time time = new Txt_Time("00:30");
		// What the field does on losing focus: commit the edit, then show the committed value.
		time.commitEdit();
		time.setValue(time.getValue());
		// getTime includes seconds, so "00:30" reads back as "00:30:00" once committed and shown
		// again.
		assertEquals("00:30:00", time.getTime());
	}

	/* The stand-in's feed for a calendar, read through the program's own sign-in. */
	private static List<CalendarEventEntry> entries(Cal cal, String title) throws Exception {
		URL feed = new URL("https://www.google.com/calendar/feeds/" + cal.getId() + "/private/full");
		return controller.getService().Auth().getFeed(feed, CalendarEventFeed.class).getEntries().stream()
			.filter(e -> e.getTitle().getPlainText().equals(title)).collect(Collectors.toList());
	}
}
