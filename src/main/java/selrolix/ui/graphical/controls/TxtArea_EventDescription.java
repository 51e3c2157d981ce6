/*
 * Scroll pane wrapping a word-wrapping text area; getText reads the inner area, so callers never
 * touch the area itself.
 */
package selrolix.ui.graphical.controls;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TxtArea_EventDescription extends JScrollPane {
    // JTextArea avec scrollbar :)
    private JTextArea TxtArea;
    public TxtArea_EventDescription ()
    {
        super();
        this.TxtArea = new JTextArea();
        this.TxtArea.setLineWrap(true);
        this.TxtArea.setWrapStyleWord(true);
        this.TxtArea.setSize(400,200);
        this.TxtArea.setAutoscrolls(true);
        this.TxtArea.setEditable(true);
        this.TxtArea.setColumns(20);
        this.TxtArea.setRows(5);
        // Puts the area in the viewport so the scroll bars follow its content; without it the pane
        // stays empty.
        this.setViewportView(this.TxtArea);
    }
    
    public String getText()
    {
        return this.TxtArea.getText();
    }
}
