package selrolix.ui.graphical.controls;

import javax.swing.JCheckBox;

/**
 * Checkbox labelled with a calendar's name; getValue gives the calendar's id.
 */
public class CheckBox_Calendrier extends JCheckBox {
    private final String id;
    public CheckBox_Calendrier(String name, String id)
    {
        super(name);
        this.id = id;
    }

    public String getValue()
    {
        return this.id;
    }
}
