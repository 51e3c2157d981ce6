/*
 * Main window: menu bar and tool bar on top, built hidden and shown later by Graphical.show;
 * closing it ends the JVM.
 */
package selrolix.ui.graphical;

import selrolix.main.Controller;
import selrolix.ui.graphical.controls.MenuBar;
import selrolix.ui.graphical.controls.ToolBar;

public class Frame_Main extends javax.swing.JFrame {

        public Frame_Main(Controller controller)
        {
                super("Test");
                this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
                this.setJMenuBar(new MenuBar(controller));
                // The toolbar goes above the content.
                this.getContentPane().add(new ToolBar(controller), java.awt.BorderLayout.PAGE_START);
                this.pack();
                // Replaces the size pack computed with a fixed 640 by 480 pixels.
                this.setSize(640, 480);
                this.setVisible(false);
        }
}
