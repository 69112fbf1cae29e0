/*
 * Stand-in for the unpublished core framework: a value object that turns itself into Data and is
 * rebuilt from it.
 */
package za.co.sb.core.to;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;

public interface TransferObject extends Serializable {

  Data returnAsData();

  /**
   * @return a new instance built from data written by returnAsData
   */
  TransferObject returnInstanceFromData(Data data);
}
