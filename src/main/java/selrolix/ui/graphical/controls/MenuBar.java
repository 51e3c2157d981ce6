/*
 * Menu bar with File then Help, in that order left to right; each gets the controller.
 */
package selrolix.ui.graphical.controls;

import selrolix.main.Controller;

public class MenuBar extends javax.swing.JMenuBar
{
        public MenuBar(Controller controller)
        {
                super();
                this.add(new Menu_File(controller));
                this.add(new Menu_Help(controller));
        }
}
