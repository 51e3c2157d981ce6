/*
 * File menu item that ends the whole process with status 0 when chosen.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import selrolix.main.Controller;

public class MenuItem_Exit extends JMenuItem
{

        public MenuItem_Exit(Controller controller)
        {
              super();
              this.setAction(new AbstractAction()
              {
                      public void actionPerformed(ActionEvent e)
                      {
                              System.exit(0);
                      }
              });
              // Text and icon come after setAction, which would overwrite them from the action's
              // unset properties.
              this.setText("Exit");
              // The icon path is resolved as a file against the working directory, not the
              // classpath.
              this.setIcon(new ImageIcon("Quitter.gif"));
        }
}
