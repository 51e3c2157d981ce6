/*
 * Console front end that writes print output to standard output and error reports to standard
 * error.
 */
package selrolix.ui;

import selrolix.main.Controller;

public class Console extends UserInterface
{
        public void print (Object myObject)
        {
                System.out.println(myObject);
        }

        public Console(Controller controller)
        {
                super(controller);
        }

        public void show()
        {}

        public void error(String error)
        {
                Throwable thw = new Throwable();
                // Index 1 is the frame that called error, since index 0 is error itself; its text
                // leads the message.
                StackTraceElement stack = thw.getStackTrace()[1];
                String msg = stack.toString() + "() : methode doit encore etre implementee";
                System.err.println("Erreur: " + msg );
        }
}
