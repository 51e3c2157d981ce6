/*
 * Tool bar button that opens a new, empty event form on each click, so several forms can be open
 * at once.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;

import selrolix.main.Controller;
import selrolix.ui.graphical.Frame_Event;

// Bouton Ajout
public class Button_Add extends JButton
{
        public Button_Add(final Controller controller)
        {
                super();
                this.setAction(new AbstractAction()
                {
                        public void actionPerformed(ActionEvent e)
                        {
                                Frame_Event fe = new Frame_Event(controller);
                                fe.setVisible(true);
                        }
                });
                // Text and tooltip follow setAction, which resets both from the action's unset
                // name and description.
                this.setText("[+] Ajout");
                this.setToolTipText("Ajoute un nouvel \u00e9v\u00e9nement");
        }
}
