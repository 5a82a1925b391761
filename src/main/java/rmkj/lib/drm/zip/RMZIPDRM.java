/*
 * Packs a file or folder into a DRM container and unpacks it again. encrypt zips the source into a
 * temporary tmp.zip and RSA-encrypts only the zip's first 64 bytes with the given key. It writes a
 * header tag, a 12-digit length, the encrypted block and the rest of the zip. checkFile only
 * verifies the header tag. decrypt reads the same layout, restores those 64 bytes with the other
 * key, rebuilds the zip in the target folder and unzips it there.
 */
package rmkj.lib.drm.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import rmkj.lib.drm.rsa.RMRSAHelper;

public class RMZIPDRM
{
	/**
	 * Tag at offset 0 of every container; its 8 ASCII characters are also 8 bytes, so String
	 * length doubles as byte count when reading.
	 */
	private static final String FILE_HEADER = " RMKJDRM";
	private static final int IO_FILE_SIZE = 4096;
	/**
	 * Width of the zero-padded decimal length field written with %012d.
	 */
	private static final int RSA_SIZE_LENGTH = 12;
	/**
	 * Count of leading zip bytes that are moved into the RSA block instead of being stored in
	 * plain form.
	 */
	private static final int RSA_SIZE_IN_ZIP = 64;
	
	public static boolean encrypt(String srcFilePath,String destFilePath,String privateKeyString)
	{
		if(srcFilePath == null || destFilePath == null)
		{
			System.out.println("RMZIPDRM Error: 无效的路径");
			return false;
		}
		File srcFile = new File(srcFilePath);
		if(!srcFile.exists())
		{
			System.out.println("RMZIPDRM Error: 无效的源文件");
			return false;
		}
		File destFile = new File(destFilePath);
		// The temporary zip sits in the destination's parent folder and is deleted before each
		// return that follows this point.
		String tmpZipFilePath = destFile.getParent()+File.separator+"tmp.zip";
		File tmpZipFile = new File(tmpZipFilePath);
		
		FileInputStream rsaFIS = null;
		byte[] encryptBytes = null;
		try
		{
			tmpZipFile.createNewFile();
			RMZIPUtil.ZipFolder(srcFilePath,tmpZipFile.getPath());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("RMZIPDRM Error: 压缩错误");
			tmpZipFile.delete();
			return false;
		}
		try
		{
			rsaFIS = new FileInputStream(tmpZipFile);
			byte[] rsaBytes = new byte[RSA_SIZE_IN_ZIP];
			// Only a full 64-byte read is encrypted; the stream stays positioned at byte 64, so
			// the later copy loop appends the zip from there.
			if(RSA_SIZE_IN_ZIP == rsaFIS.read(rsaBytes, 0, RSA_SIZE_IN_ZIP))
			{
				encryptBytes = RMRSAHelper.encrypt(rsaBytes, privateKeyString);
			}
			else
			{
				System.out.println("RMZIPDRM Error: 压缩文件读取错误");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			tmpZipFile.delete();
			return false;
		}
		if(rsaFIS == null)
		{
			tmpZipFile.delete();
			return false;
		}
		
		
		
		try
		{
			destFile.createNewFile();
			FileOutputStream destFOS = new FileOutputStream(destFile);
			
			//写入头部
			int headerLength = FILE_HEADER.getBytes().length;
			destFOS.write(FILE_HEADER.getBytes(),0,headerLength);
			
			//写入RSA大小
			int encryptSize = encryptBytes.length;
			// For a 128-byte encrypted block this gives "000000000128", exactly 12 bytes.
			String stringLength = String.format("%012d",encryptSize);
			int length = stringLength.getBytes().length;
			
			destFOS.write(stringLength.getBytes());
			
			//写入RSA
			destFOS.write(encryptBytes);
			
			//写入Zip
			byte[] readByte = new byte[IO_FILE_SIZE];
			int readSize;
			// Copies the zip from offset 64 onward, because the first 64 bytes are already inside
			// the encrypted block.
			while((readSize = rsaFIS.read(readByte)) > 0)
			{
				destFOS.write(readByte,0,readSize);
			}
			destFOS.close();
			rsaFIS.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			tmpZipFile.delete();
			return false;
		}
		
		tmpZipFile.delete();
		return true;
	}

	public static boolean checkFile(String srcFilePath)
	{
		if(srcFilePath == null)
		{
			System.out.println("RMZIPDRM Error: 无效的路径");
			return false;
		}
		File srcFile = new File(srcFilePath);
		if(!srcFile.exists())
		{
			System.out.println("RMZIPDRM Error: 无效的源文件");
			return false;
		}
		
		try
		{
			FileInputStream srcINS = new FileInputStream(srcFile);
			
			byte[] byteHeader = new byte[FILE_HEADER.length()];
			// A short read means the file is smaller than the 8-byte tag.
			if(srcINS.read(byteHeader) != FILE_HEADER.length())
			{
				System.out.println("RMZIPDRM Error: DRM源文件头读取错误");
				srcINS.close();
				return false;
			}
			String header = new String(byteHeader,"utf-8");
			// The comparison is byte-exact, including the leading space of the tag.
			if(!header.equals(FILE_HEADER))
			{
				System.out.println("RMZIPDRM Error: 无效的DRM源文件头");
				srcINS.close();
				return false;
			}
			srcINS.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
	public static boolean decrypt(String srcFilePath,String destFolder,String publicKeyString) throws Exception
	{
		if(srcFilePath == null || destFolder == null)
		{
			System.out.println("RMZIPDRM Error: 无效的路径");
			return false;
		}
		File srcFile = new File(srcFilePath);
		if(!srcFile.exists())
		{
			System.out.println("RMZIPDRM Error: 无效的源文件");
			return false;
		}
		
		FileInputStream srcINS = new FileInputStream(srcFile);
		
		byte[] byteHeader = new byte[FILE_HEADER.length()];
		// Header handling repeats checkFile, but keeps the stream open to read the rest of the
		// file.
		if(srcINS.read(byteHeader) != FILE_HEADER.length())
		{
			System.out.println("RMZIPDRM Error: DRM源文件头读取错误");
			srcINS.close();
			return false;
		}
		String header = new String(byteHeader,"utf-8");
		if(!header.equals(FILE_HEADER))
		{
			System.out.println("RMZIPDRM Error: 无效的DRM源文件头");
			srcINS.close();
			return false;
		}
		
		byte[] byteRSASize = new byte[RSA_SIZE_LENGTH];
		if(srcINS.read(byteRSASize) != RSA_SIZE_LENGTH)
		{
			System.out.println("RMZIPDRM Error: DRM源文件头RSA大小读取错误");
			srcINS.close();
			return false;
		}
		String rsaSize = new String(byteRSASize,"utf-8");
		int rsaLength = Integer.parseInt(rsaSize);
		// Rejects a length larger than what remains after tag and length field, e.g. a 1000-byte
		// file allows at most 980.
		if(rsaLength < 0 || rsaLength > srcFile.length() - FILE_HEADER.length() - RSA_SIZE_LENGTH)
		{
			System.out.println("RMZIPDRM Error: DRM源文件头RSA大小读取错误");
			srcINS.close();
			return false;
		}
		
		byte[] byteRSA = new byte[rsaLength];
		if(srcINS.read(byteRSA) != rsaLength)
		{
			System.out.println("RMZIPDRM Error: DRM源文件头RSA信息读取错误");
			srcINS.close();
			return false;
		}
		
		// Uses the key paired with the one given to encrypt; a null result stops before any output
		// is created.
		byte[] byteDecrypt = RMRSAHelper.decrypt(byteRSA, publicKeyString);
		if(byteDecrypt == null)
		{
			System.out.println("RMZIPDRM Error: DRM源文件头RSA解密错误");
			srcINS.close();
			return false;
		}
		
		File folder = new File(destFolder);
		folder.mkdirs();
		
		String zipTmpFilePath = destFolder+File.separator+"tmp.zip";
		File zipTmpFile = new File(zipTmpFilePath);
		zipTmpFile.createNewFile();
		FileOutputStream zipOS = new FileOutputStream(zipTmpFile);
		
		// Only the trailing 64 bytes of the decrypted output are written, which puts the zip's
		// original first 64 bytes back at its start.
		if(byteDecrypt.length >= RSA_SIZE_IN_ZIP)
		{
			zipOS.write(byteDecrypt,byteDecrypt.length-RSA_SIZE_IN_ZIP,RSA_SIZE_IN_ZIP);
		}
		else
		{
			System.out.println("RMZIPDRM Error: DRM源文件头RSA解密长度错误");
			zipOS.close();
			srcINS.close();
			return false;
		}
		
		byte[] readByte = new byte[IO_FILE_SIZE];
		int readSize;
		// The rest of the source is the zip from offset 64, so appending it here completes the
		// archive.
		while((readSize = srcINS.read(readByte)) > 0)
		{
			zipOS.write(readByte,0,readSize);
		}
		zipOS.close();
		srcINS.close();
		
		// Extracts into the same folder that holds tmp.zip, then removes the temporary archive.
		RMZIPUtil.UnZipFolder(zipTmpFile.getPath(), destFolder);
		zipTmpFile.delete();
		
		return true;
	}
}
