/*
 * Confirm button of the event form: a click runs _addEvent on the form this button was built with.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.MouseEvent;

import selrolix.ui.graphical.Frame_Event;

public class Button_EventValider extends Button_Event
{
    private final Frame_Event _frm;
    public Button_EventValider(Frame_Event frm)
    {
        super("Valider");
        this._frm = frm;
    }
    
    public void  mouseClicked(MouseEvent e)
    {
        // Valider l'evenement
        this._frm._addEvent();
    }
}
