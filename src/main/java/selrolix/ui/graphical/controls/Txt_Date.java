/*
 * Date field formatted dd/MM/yyyy that gives its text back as yyyy-MM-dd; it registers itself as
 * its own mouse listener, whose handlers do nothing.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.InputMethodEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.BadLocationException;

public class Txt_Date extends JFormattedTextField implements MouseListener {

        public Txt_Date (String DefaultDate)
        {
         super(new SimpleDateFormat("dd/MM/yyyy"));
         setText(DefaultDate);
         this.addMouseListener(this);
        }
        
        /**
         * Cuts the displayed text at fixed offsets, not the parsed value: 02/08/2008 gives
         * 2008-08-02. Text shorter than ten characters makes getText throw BadLocationException.
         */
        public String getDate() throws BadLocationException
        {
            // Convertit la date dd/MM/yyyy en yyyy-MM-dd
            return new StringBuffer(this.getText(6,4))
                       .append('-').append(this.getText(3,2))
                       .append('-').append(this.getText(0,2))
                       .toString();
        }
        
        public void 	caretPositionChanged(InputMethodEvent event){}
        @Override
        public void 	mouseClicked(MouseEvent e){}
        @Override
        public void 	mouseEntered(MouseEvent e){}
        @Override
        public void 	mouseExited(MouseEvent e){}
        @Override
        public void 	mousePressed(MouseEvent e){}
        @Override
        public void 	mouseReleased(MouseEvent e){}
    
}
