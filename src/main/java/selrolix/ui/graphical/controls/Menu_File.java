/*
 * Menu labelled File holding only the exit item, which receives the controller given here.
 */
package selrolix.ui.graphical.controls;

import javax.swing.JMenu;

import selrolix.main.Controller;

/* File */
public class Menu_File extends JMenu
{

        public Menu_File(Controller controller)
        {
                super();
                this.add(new MenuItem_Exit(controller));
                this.setText("File");
        }

}
