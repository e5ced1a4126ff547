package com.obsavel.sdk.smartcontrol;

import com.obsavel.sdk.Authorizer;
import com.obsavel.sdk.exceptions.APIKeyException;
import com.obsavel.sdk.exceptions.InvalidDataException;

import java.util.concurrent.ThreadLocalRandom;

final class CommandEncoder {
    /**
     * Builds a 13-byte packet: a zero header, the mode, five big-endian 16-bit fields and a random
     * seed byte. Power 250.5 W, for example, is sent as 25050.
     */
    public static byte[] buildSimulationCommand(float p_power, float p_speed, float p_cadence, float p_grade, float p_wind ) throws InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        byte mode = PowerData.ControlMode.Simulation.toByte();

        // Caps keep the scaled values within 16 bits
        int power = (int)Math.round(Math.min(655.35, p_power) * 100);
        int speed = (int)Math.round(Math.min(6.5535, p_speed) * 10000);
        int cadence = (int)Math.round(Math.min(6.5535, p_cadence) * 10000);

        // Clamping to ±45 keeps grade*100 within ±4500, which fits a signed 16-bit field; a grade
        // of 2.5 is sent as 250.
        p_grade = Math.max(-45, Math.min(45, p_grade));
        int grade = Math.round(p_grade * 100);
        int wind = Math.round(p_wind * 100);

        byte[] command = { 0, mode,
                (byte)(power >> 8),     (byte)power,
                (byte)(speed >> 8),     (byte)speed,
                (byte)(cadence >> 8),   (byte)cadence,
                (byte)(grade >> 8),     (byte)grade,
                (byte)(wind >> 8),      (byte)wind,
                randomByte()
        };
        return encrypt(command);
    }

    /**
     * Builds a command to set the resistance level of the trainer in Fluid mode
     *
     * @param p_level The fluid level to set the trainer to, from 0 to 9 (9 being hardest)
     * @return A byte[4] command to send to the trainer
     */
    public static byte[] buildFluidCommand(int p_level) throws  InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        byte mode = PowerData.ControlMode.Fluid.toByte();// Fluid
        // Out-of-range levels are clamped, so 12 is sent as 9 and -1 as 0.
        byte level = (byte) (Math.max(0, Math.min(9, p_level)));
        byte[] command = { 0, mode, level, randomByte() };
        return encrypt(command);
    }

    /**
     * Builds a command to set the resistance level of the trainer in Resistance mode
     *
     * @param p_level The resistance level to set the trainer to, from 0 to 1 (1 being hardest)
     * @return A byte[5] command to send to the trainer
     */
    public static byte[] buildResistanceCommand(float p_level) throws  InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        byte mode = PowerData.ControlMode.Resistance.toByte(); // Resistance
        // The level is scaled to the full 16-bit range; 0.5 becomes Math.round(32767.5) = 32768,
        // sent as 0x80 0x00.
        int level = Math.round(Math.max(0.0F, Math.min(1.0F, p_level)) * 65535.0F);
        byte[] command = { 0, mode, (byte)(level >> 8), (byte)level, randomByte() };
        return encrypt(command);
    }

    /**
     * Builds a command that stops the device completely
     *
     * @return A byte[3] command to send to the trainer
     */
    public static byte[] buildStopCommand() throws InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        // Header 3 marks a stop/start command; the start command differs only in this second byte.
        byte[] command = { 3, 0, randomByte() };
        return encrypt(command);
    }

    /**
     * Builds a command that exits the fixed mode
     *
     * @return A byte[3] command to send to the trainer
     */
    public static byte[] buildStartCommand() throws InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        byte[] command = { 3, 1, randomByte() };
        return encrypt(command);
    }

    /**
     * Builds a command to set the target power of the trainer in ERG mode
     *
     * @param p_power The target power, sent as a 16-bit value
     * @return A byte[5] command to send to the trainer
     */
    public static byte[] buildErgCommand(int p_power) throws InvalidDataException, APIKeyException {
        Authorizer.INSTANCE.checkStatus();

        byte mode = PowerData.ControlMode.ERG.toByte();
        // p_power is not clamped; only its low 16 bits are sent, so 70000 goes out as 4464.
        byte[] command = { 0, mode, (byte)(p_power >> 8), (byte)p_power, randomByte() };
        return encrypt(command);
    }

    /**
     * Encrypts the given byte array in place, and returns it.
     */
    private static byte[] encrypt(byte[] p_command)
    {
        // The trailing random byte stays in clear and seeds the key, so identical commands encrypt
        // differently. Each next key mixes in the previous plain byte, so the decoder must walk
        // the bytes in the same order.
        int lastByte = p_command[p_command.length - 1] & 0xFF;
        int key = ResponseDecoder.crcStep(0x42, lastByte);
        for (int i = 0; i < p_command.length - 1; ++i)
        {
            byte plain = p_command[i];
            p_command[i] = (byte) (plain ^ key);
            key = ResponseDecoder.crcStep(key, plain & 0xFF);
        }

        return p_command;
    }

    /**
     * Build a packet containing a chunk of firmware.
     *
     * @param p_bin the entire firmware binary
     * @param p_currentPos Current position in the firmware.
     *                     Position will automatically be updated.
     * @param p_lastResponse The data received along with the last confirmation, or null.
     * @return The next packet to send to the kinetic trainer
     */
    public static byte[] buildFirmwareChunk(byte[] p_bin, FirmwarePosition p_currentPos, byte[] p_lastResponse) {
        final int maxPayload = 17;

        int currentPos = p_currentPos.getPosition();
        int payloadSize = Math.min(maxPayload, p_bin.length - currentPos);
        int packetLength = payloadSize + 3;
        byte[] packet = new byte[packetLength];
        packet[0] = 0x01; // packet head
        // The first chunk is flagged 0x80. Later chunks carry the chunk index modulo 64, which is
        // exact because every chunk but the last is a full 17 bytes; position 34 gives 2.
        packet[1] = (byte) (currentPos == 0 ? 0x80 : (currentPos/maxPayload) & 0x3f);
        for (int i = 0; i < payloadSize; i++, currentPos++) {
            packet[2 + i] = p_bin[currentPos];
        }
        packet[packetLength - 1] = randomByte();
        // With a last response, the key is seeded from its CRC, tying each chunk to the previous
        // confirmation. Without one, it uses the same seed as ordinary commands.
        int crcKey = (p_lastResponse != null) ? ResponseDecoder.crcUpdate(0, p_lastResponse) : 0x42;
        int key = ResponseDecoder.crcStep(crcKey, packet[packetLength - 1] & 0xFF);
        for (int i = 0; i < packet.length - 1; ++i) {
            byte plain = packet[i];
            packet[i] = (byte) (plain ^ key);
            key = ResponseDecoder.crcStep(key, plain & 0xFF);
        }
        // The position advances by payloadSize. Once it reaches p_bin.length, further calls build
        // a 3-byte packet with no payload.
        p_currentPos.setPosition(currentPos);
        return packet;
    }

    private static byte randomByte() {
        // The upper bound is exclusive, so all 256 byte values can occur.
        return (byte)ThreadLocalRandom.current().nextInt(0, 256);
    }
}
