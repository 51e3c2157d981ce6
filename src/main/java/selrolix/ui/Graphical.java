/*
 * Swing front end: the constructor builds the main frame hidden and show makes it visible; error
 * reports the calling method in a dialog and on standard error.
 */
package selrolix.ui;

import javax.swing.JOptionPane;

import selrolix.main.Controller;
import selrolix.ui.graphical.Frame_Main;

public class Graphical extends UserInterface
{

        /* Fenêtre Principale */

        private Frame_Main mainFrame;

        public Graphical(Controller controller)
        {
                super(controller);
                mainFrame = new Frame_Main(controller);
        }

        public void show()
        {
                this.mainFrame.setVisible(true);
        }

        public void print(Object myObject)
        {
                return;
        }

        public void error(String error)
        {
                Throwable thw = new Throwable();
                StackTraceElement stack = thw.getStackTrace()[1];
                String msg = stack.toString() + "() : methode doit encore etre implementee";
                // The dialog is modal with no parent frame, so the standard error line is written
                // only after the user closes it.
                JOptionPane.showMessageDialog(null,msg, "Erreur",  JOptionPane.ERROR_MESSAGE);
                System.err.println("Erreur: " + msg );
        }
}
