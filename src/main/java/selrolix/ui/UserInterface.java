/*
 * Base for the console and Swing front ends; each must print, report errors and show itself.
 */
package selrolix.ui;

import selrolix.main.Controller;

public abstract class UserInterface
{

        public UserInterface(Controller controller)
        {}

        public abstract void print(Object myObject);

        public abstract void error(String error);

        public abstract void show();

}
