/*
 * Pairs each archive format with its file extension, which toString also returns; the temporary
 * form puts .temp in front, giving .temp.json or .temp.zip.
 */
package unnamed;

public enum ArchiveFormat {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  private ArchiveFormat(String extension) {
    this.extension = extension;
  }

  public String tempExtension() {
    return ".temp" + extension;
  }

  @Override
  public String toString() {
    return extension;
  }
}
