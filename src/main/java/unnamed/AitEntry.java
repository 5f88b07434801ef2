/*
 * Holds a control code and a URL as final fields for the ControlCodeEntry contract; toString
 * renders them as Ait(controlCode=…,url=…).
 */
package unnamed;

public final class AitEntry implements ControlCodeEntry {
  public final int controlCode;
  public final String url;

  public AitEntry(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Ait(controlCode=");
    sb.append(this.controlCode);
    sb.append(",url=");
    return ResultUtils.concat(sb, this.url, ")");
  }
}
