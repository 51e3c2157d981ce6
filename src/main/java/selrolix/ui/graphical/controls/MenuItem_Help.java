/*
 * Help menu item; choosing it prints one line to standard output.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import selrolix.main.Controller;

public class MenuItem_Help extends javax.swing.JMenuItem
{
        public MenuItem_Help(Controller controller)
        {
                super();
                this.setAction(new AbstractAction()
                {
                        public void actionPerformed(ActionEvent e)
                        {
                            System.out.println("Coucou, ceci sera laide .... l'aide!");
                        }
                });
                // Set after setAction, because setAction copies the action's unset name onto the
                // item and would wipe earlier text.
                this.setText("Aide");
        }
}
