/*
 * Menu shown as ? with one Help item; the controller is passed through to that item.
 */
package selrolix.ui.graphical.controls;

import javax.swing.JMenu;

import selrolix.main.Controller;

/* Help */
public class Menu_Help extends JMenu
{
        public Menu_Help(Controller controller)
        {
                super();
                this.add(new MenuItem_Help(controller));
                this.setText("?");
        }
}
