package un.asytar.tariff;

/**
 * Marks the tariff query document and its rules.
 */
public interface C_Tar
  {
  }
