/*
 * Plain mutable record of a named profile's bike, wheel, manufacturer, model, sensor and
 * simulation settings, with a toString that prints every field. The no-argument constructor sets
 * defaults for some fields. The rest start at Java's zero, false or null.
 */
package unnamed;

public final class JalriliaProfile {
   /**
    * Has no default, so it stays null until set and prints as null in toString.
    */
   public String modelFilter;
   public float wheelCircumference;
   public int bikeWeight;
   public int sensorTypeOrdinal;
   /**
    * Boxed so it can be null; the constructor starts it at null explicitly.
    */
   public Long id;
   public int bikeTypeId;
   public String manufacturerName;
   public long dateUsed;
   public String modelName;
   public int modelId;
   public int manufacturerId;
   public boolean isSimulationEngineEnabled;
   public boolean isManufacturerIdFixed;
   public int strideEffortCoefficient;
   public String name;
   public float difficultyRate;

   public JalriliaProfile() {
      this.wheelCircumference = 2096.0F;
      // Minus one is the default for both the manufacturer and model ids, paired with the
      // "Unknown" names.
      this.manufacturerId = -1;
      this.manufacturerName = "Unknown";
      this.modelId = -1;
      this.modelName = "Unknown";
      this.strideEffortCoefficient = 25;
      this.difficultyRate = 0.0F;
      this.id = null;
      this.isSimulationEngineEnabled = true;
   }

   @Override
   public final String toString() {
      // Builds a single line with the string fields wrapped in single quotes. StringBuilder
      // appends a null string or a null id as the text null.
      StringBuilder builder = new StringBuilder("JalriliaProfile{id=");
      Long id = this.id;
      StringBuilder chain = builder.append(id).append(", name='");
      String text = this.name;
      chain = chain.append(text).append("', dateUsed=");
      long dateUsed = this.dateUsed;
      chain = chain.append(dateUsed).append(", bikeTypeId=");
      int intValue = this.bikeTypeId;
      chain = chain.append(intValue).append(", wheelCircumference=");
      float floatValue = this.wheelCircumference;
      chain = chain.append(floatValue).append(", bikeWeight=");
      intValue = this.bikeWeight;
      chain = chain.append(intValue).append(", manufacturerId=");
      intValue = this.manufacturerId;
      StringBuilder next = chain.append(intValue).append(", manufacturerName='");
      text = this.manufacturerName;
      next = next.append(text).append("', isManufacturerIdFixed=");
      boolean flag = this.isManufacturerIdFixed;
      chain = next.append(flag).append(", modelId=");
      intValue = this.modelId;
      next = chain.append(intValue).append(", modelName='");
      text = this.modelName;
      next = next.append(text).append("', modelFilter='");
      text = this.modelFilter;
      next = next.append(text).append("', sensorTypeOrdinal=");
      intValue = this.sensorTypeOrdinal;
      next = next.append(intValue).append(", isSimulationEngineEnabled=");
      flag = this.isSimulationEngineEnabled;
      chain = next.append(flag).append(", strideEffortCoefficient=");
      intValue = this.strideEffortCoefficient;
      StringBuilder last = chain.append(intValue).append(", difficultyRate=");
      floatValue = this.difficultyRate;
      return last.append(floatValue).append('}').toString();
   }
}
