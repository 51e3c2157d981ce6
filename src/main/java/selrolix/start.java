/*
 * Entry point: prints a loading line, then starts HenamTiCalendar with the arguments.
 */
package selrolix;

import selrolix.main.HenamTiCalendar;

public class start {
  public static void main(String[] args)
  {
          System.out.println("Chargement ...");
          new HenamTiCalendar(args);

  }
}
