/*
 * Drives the program's Swing interface inside this JVM and in child JVMs. startGraphical runs
 * start.main once for the class, so every in-process test shares one main window, which mainFrame
 * finds through Frame.getFrames rather than through a stored reference. all walks the component
 * tree; openEventWindow and click build on it to reach buttons and windows the program creates
 * itself. child starts a second JVM with this JVM's class path in a chosen working directory,
 * which decides which .config.xml the program reads; Test_Start.main is the entry point for the
 * Exit test's child.
 */
package selrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import selrolix.ui.graphical.Frame_Event;
import selrolix.ui.graphical.Frame_Main;
import selrolix.ui.graphical.controls.Button_Add;
import selrolix.ui.graphical.controls.Button_EventAnnuler;
import selrolix.ui.graphical.controls.CheckBox_Calendrier;
import selrolix.utils.calendar.Cals;

/**
 * Start, menus, Ajout and Annuler: the program started from the repo's root, whose .config.xml
 * says gui 1; console mode, a missing settings file and Exit run in a child JVM.
 */
public class Test_Start {
	/**
	 * JUnit gives each test a fresh, empty directory and deletes it afterwards, so the
	 * missing-settings test finds no .config.xml there even though the console test writes one
	 * into its own folder.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Runs once before any test, and nothing closes the main window between tests, so later tests
	 * see whatever earlier ones left open.
	 */
	@BeforeClass
	public static void startGraphical() {
		start.main(new String[0]);
	}

	/* Child JVM: starts the program, then clicks File > Exit. */
	public static void main(String[] args) throws Exception {
		start.main(args);
		// The parent test only sees status 0 if this click ends the child JVM; otherwise its
		// 30-second wait fails.
		SwingUtilities.invokeAndWait(() -> mainFrame().getJMenuBar().getMenu(0).getItem(0).doClick());
	}

	@Test
	public void graphicalStartShowsTheMainWindow() {
		Frame_Main main = mainFrame();
		assertTrue(main.isVisible());
		assertEquals("Test", main.getTitle());
		assertEquals(new Dimension(640, 480), main.getSize());
		JMenuBar bar = main.getJMenuBar();
		assertEquals("File", bar.getMenu(0).getText());
		assertEquals("Exit", bar.getMenu(0).getItem(0).getText());
		// ImageIcon reports a width of -1 when its image failed to load, so 16 shows the icon file
		// was found and read.
		assertEquals(16, ((ImageIcon) bar.getMenu(0).getItem(0).getIcon()).getIconWidth());
		assertEquals("?", bar.getMenu(1).getText());
		assertEquals("Aide", bar.getMenu(1).getItem(0).getText());
		assertEquals("[+] Ajout", all(main, Button_Add.class).get(0).getText());
	}

	@Test
	public void aidePrintsItsLine() throws Exception {
		// invokeAndWait returns only after the menu action has run on the event thread, so its
		// output is captured before System.out is put back.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SwingUtilities.invokeAndWait(() -> mainFrame().getJMenuBar().getMenu(1).getItem(0).doClick());
		} finally {
			// Restored in finally so a failing click does not leave later tests writing into this
			// buffer.
			System.setOut(out);
		}
		// Comparing the whole buffer, separator included, requires exactly one println and nothing
		// else.
		assertEquals("Coucou, ceci sera laide .... l'aide!" + System.lineSeparator(), printed.toString());
	}

	@Test
	public void ajoutOpensTheEventWindowWithOneBoxPerCalendar() throws Exception {
		Frame_Event event = openEventWindow();
		assertEquals("Ajout d'un event", event.getTitle());
		List<CheckBox_Calendrier> boxes = all(event, CheckBox_Calendrier.class);
		assertEquals(new Cals().getCalList().length, boxes.size());
		assertEquals("Ti Common", boxes.get(0).getText());
	}

	@Test
	public void annulerClosesTheEventWindow() throws Exception {
		Frame_Event event = openEventWindow();
		// dispose makes a window undisplayable, while setVisible(false) would leave it
		// displayable, so this tells closing from hiding.
		click(all(event, Button_EventAnnuler.class).get(0));
		assertFalse(event.isDisplayable());
	}

	@Test
	public void consoleStartEndsWithStatusZero() throws Exception {
		String config = new String(Files.readAllBytes(Paths.get(".config.xml")), "UTF-8");
		// Every ">1<" in the copy becomes ">0<", so the gui preference reads 0 and the program
		// takes its console path.
		Files.write(folder.getRoot().toPath().resolve(".config.xml"), config.replace(">1<", ">0<").getBytes("UTF-8"));
		// Run in the temporary folder so the program's ./.config.xml resolves to the edited copy.
		Process console = child(folder.getRoot(), "selrolix.start");
		assertTrue(console.waitFor(20, TimeUnit.SECONDS));
		String printed = new String(console.getInputStream().readAllBytes());
		assertEquals(0, console.exitValue());
		assertTrue(printed, printed.startsWith("Chargement ...") && printed.endsWith("Interface ..." + System.lineSeparator()));
	}

	@Test
	public void missingSettingsFileEndsWithStatusOne() throws Exception {
		Process noConfig = child(folder.getRoot(), "selrolix.start");
		assertTrue(noConfig.waitFor(20, TimeUnit.SECONDS));
		String printed = new String(noConfig.getInputStream().readAllBytes());
		assertEquals(1, noConfig.exitValue());
		assertTrue(printed, printed.contains("java.io.FileNotFoundException: ./.config.xml"));
	}

	@Test
	public void exitEndsTheProgramWithStatusZero() throws Exception {
		// The repo root holds the gui 1 settings, and the main class is this test class, whose
		// main starts the program and clicks Exit.
		Process program = child(new File("."), "selrolix.Test_Start");
		assertTrue(program.waitFor(30, TimeUnit.SECONDS));
		assertEquals(0, program.exitValue());
	}

	static Process child(File dir, String mainClass) throws IOException {
		// Uses the running JVM's java binary and class path, so the child sees the same compiled
		// program and test classes; stderr is merged into stdout so exceptions can be read from
		// one stream.
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path"), mainClass).directory(dir).redirectErrorStream(true).start();
	}

	static Frame_Main mainFrame() {
		// Frame.getFrames can still list windows that were hidden or disposed; get() throws if no
		// Frame_Main exists.
		return (Frame_Main) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof Frame_Main).findFirst().get();
	}

	static Frame_Event openEventWindow() throws Exception {
		// Event windows from earlier tests can still be listed, so the new window is the visible
		// frame absent from this snapshot.
		List<Frame> before = Arrays.asList(Frame.getFrames());
		SwingUtilities.invokeAndWait(() -> all(mainFrame(), Button_Add.class).get(0).doClick());
		return (Frame_Event) Arrays.stream(Frame.getFrames()).filter(f -> !before.contains(f) && f.isVisible()).findFirst().get();
	}

	/* A mouse click as the button's own listeners receive it. */
	static void click(Component c) throws Exception {
		// doClick fires only action events, while Button_Event subclasses react in mouseClicked,
		// so a MOUSE_CLICKED at (5, 5) with one click of button 1 is sent straight to the
		// component's own listeners.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
			System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			// Depth-first with each match added before its descendants, so get(0) is the first
			// match in component order; every Swing component is a Container, so the walk reaches
			// all nested panels.
			if (child instanceof Container) found.addAll(all((Container) child, type));
		}
		return found;
	}
}
