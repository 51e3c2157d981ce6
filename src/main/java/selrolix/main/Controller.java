/*
 * Holds the one Service made with this controller and builds a console or Swing interface on
 * request; both interfaces receive this controller.
 */
package selrolix.main;

import selrolix.ui.Console;
import selrolix.ui.Graphical;
import selrolix.ui.UserInterface;
import selrolix.utils.calendar.Service;

public class Controller {

        private Service _service;

        /* Default Construcor */
        public Controller()
        {
                // Made once here; getService returns this same instance to every caller.
                _service = new Service(this);
        }

        public UserInterface newUI (boolean isGraphical)
        {
                if (!isGraphical) {
                return new Console(this);
                }
                return new Graphical(this);
        }

        public Service getService()
        {
                return this._service;
        }
}
