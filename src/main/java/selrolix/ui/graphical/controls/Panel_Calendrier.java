/*
 * Titled panel with one checkbox per calendar from Cals, laid out two per row; getChecked reports
 * the values of the boxes the user ticked.
 */
package selrolix.ui.graphical.controls;

import java.awt.GridLayout;

import javax.swing.JPanel;

import selrolix.utils.calendar.Cal;
import selrolix.utils.calendar.Cals;

public class Panel_Calendrier extends JPanel {
    private CheckBox_Calendrier [] cbCal;
    public Panel_Calendrier()
    {
        super();
        this.setBorder(javax.swing.BorderFactory.createTitledBorder("Calendrier"));
        this.setAutoscrolls(true);
        this.addCalendar();
    }
    
    public void addCalendar()
    {
        Cals cals = new Cals();
        Cal [] myCal = cals.getCalList();
        
        this.cbCal = new CheckBox_Calendrier[myCal.length];
        // Rows are n/2 rounded up: 5 calendars give floor(3.0) = 3 rows; with none, GridLayout
        // gets 0 rows, meaning rows grow as needed.
        this.setLayout(new GridLayout ((int)Math.floor((myCal.length/2.0)+0.5), 2)); // creation du layout en grille
        for (int i = 0; i < myCal.length; i++)
        {
            this.cbCal[i] = new CheckBox_Calendrier (myCal[i].getName(),myCal[i].getId());
            this.add(this.cbCal[i]);
        }
        return;
    }
    
    public String[] getChecked()
    {
            // Sized to all boxes; checked values fill from index 0 and the rest stay null, so
            // callers stop at the first null.
            String [] cbxCal = new String[this.cbCal.length];
            int j = 0;
            for (int i = 0; i < cbxCal.length; i++)
            {
                    if (this.cbCal[i].isSelected())
                    {
                            cbxCal[j++] = this.cbCal[i].getValue();
                    }
            }
            return cbxCal;
    }
}
