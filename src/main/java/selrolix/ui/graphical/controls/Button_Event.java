package selrolix.ui.graphical.controls;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

/**
 * Button of the event window; it listens to its own mouse events, so a subclass's mouseClicked
 * runs on a click.
 */
public abstract class Button_Event extends JButton implements MouseListener
{
        public Button_Event(String label)
        {
                super(label);
                this.addMouseListener(this);
        }

        public void mouseEntered(MouseEvent e){}
        public void mouseExited(MouseEvent e){}
        public void mousePressed(MouseEvent e){}
        public void mouseReleased(MouseEvent e){}
}
