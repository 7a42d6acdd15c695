// All of stubs/ is a plain stand-in for Minecraft 1.21.3 (Fabric intermediary names) and for Fabric.
package net.minecraft;
