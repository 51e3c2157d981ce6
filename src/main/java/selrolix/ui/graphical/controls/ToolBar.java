/*
 * Tool bar holding the add-event button; it can be dragged off the frame and its buttons highlight
 * on hover.
 */
package selrolix.ui.graphical.controls;

import selrolix.main.Controller;

/* Barre d'outils */
public class ToolBar extends javax.swing.JToolBar {

        public ToolBar(Controller controller)
        {
                super();
                this.add(new Button_Add(controller));
                this.setFloatable(true);
                this.setRollover(true);
                this.setVisible(true);
        }

}
