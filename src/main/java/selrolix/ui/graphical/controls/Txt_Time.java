/*
 * Time field whose text getTime returns with seconds appended; the field registers itself as mouse
 * and input-method listener with empty handlers.
 */
package selrolix.ui.graphical.controls;

import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;

import javax.swing.JFormattedTextField;

/**
 * Time field formatted as HH:mm, where hours run 0 to 23.
 */
public class Txt_Time extends JFormattedTextField implements MouseListener, InputMethodListener {

        public Txt_Time (String DefaultTime)
        {
         // HH means hour 0 shows as 00, not 24.
         super(new SimpleDateFormat("HH:mm"));
         setText(DefaultTime);
         this.addMouseListener(this);
         this.addInputMethodListener(this);
        }
        
        /**
         * Appends a seconds part to the shown text, so 09:30 becomes 09:30:00; the text is read as
         * typed, not from the formatter's value.
         */
        public String getTime()
        {
            return this.getText()+":00";
        }
        
        @Override
        public void 	inputMethodTextChanged(InputMethodEvent event){}
        @Override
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
