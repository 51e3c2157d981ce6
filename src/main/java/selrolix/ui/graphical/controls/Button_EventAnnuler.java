/*
 * Cancel button of the event form: a click disposes the form, so nothing typed in it is added to
 * any calendar.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.MouseEvent;

import selrolix.ui.graphical.Frame_Event;

public class Button_EventAnnuler extends Button_Event
{
        private final Frame_Event frm;
        public Button_EventAnnuler(Frame_Event frm)
        {
               super("Annuler");
               this.frm = frm;
        }

        public void mouseClicked(MouseEvent e) { 
            this.frm.dispose();
        }
}
